/*
 * Counts DNS failures against the host of the current terminator service call URL and, once enough
 * recent ones pile up, asks the HTTP client config to rotate that URL. reportUnknownHostException
 * drops reports when fallback is disabled or the failing host is not in the current URL, otherwise
 * records a timestamped error and calls rotateDomainIfNecessary. That method counts matching
 * errors inside the configured window and, at the limit, clears the list, rotates the URL,
 * triggers an app startup config refresh and a network identity refresh, and may log DNS server
 * info. Thresholds come from server config, defaulting to 3 errors in 5 minutes.
 */
package com.amazon.avod.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.os.SystemClock;

import com.amazon.avod.cache.CacheComponent;
import com.amazon.avod.cache.TriggerableExpiryEvent;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.terminatorurl.TerminatorUrlRepository;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.AivUnknownHostException;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This class is responsible for detecting UnknownHostException errors and rotating to a
 * new terminatorServiceCallUrl if we encounter too many of these exceptions within a
 * particular period of time.
 * 
 */
public class UnknownHostErrorHandler {

    private final HttpClientConfig mHttpClientConfig;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final Identity mIdentity;
    private final CacheComponent mCacheComponent;
    private final UnknownHostRetryPolicyConfig mUnknownHostRetryPolicyConfig;
    /**
     * Shared error history, read or changed only while holding its own monitor:
     * rotateDomainIfNecessary is called solely from inside the synchronized block in
     * reportUnknownHostException. Entries leave only when a rotation clears the whole list, not
     * when they age out of the window.
     */
    private final List<UnknownHostError> mUnknownHostErrors;

    public static UnknownHostErrorHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * Wires the shared singletons and a new retry policy config; the territory config is only
     * null-checked by the other constructor and is not stored.
     */
    private UnknownHostErrorHandler() {
        this (TerritoryConfig.getInstance(),
                HttpClientConfig.getInstance(),
                NetworkConnectionManager.getInstance(),
                Identity.getInstance(),
                CacheComponent.getInstance(),
                new UnknownHostRetryPolicyConfig());
    }

    /* not private */ UnknownHostErrorHandler(final TerritoryConfig territoryConfig,
            final HttpClientConfig httpClientConfig,
            final NetworkConnectionManager networkConnectionManager,
            final Identity identity,
            final CacheComponent cacheComponent,
            final UnknownHostRetryPolicyConfig unknownHostRetryPolicyConfig) {
        Preconditions.checkNotNull(territoryConfig, "territoryConfig");
        mHttpClientConfig = Preconditions.checkNotNull(httpClientConfig, "httpClientConfig");
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mIdentity = Preconditions.checkNotNull(identity, "identity");
        mCacheComponent = Preconditions.checkNotNull(cacheComponent, "cacheComponent");
        mUnknownHostRetryPolicyConfig = Preconditions.checkNotNull(unknownHostRetryPolicyConfig,
                "unknownHostRetryPolicyConfig");
        this.mUnknownHostErrors = new ArrayList<UnknownHostError>();
    }

    /**
     * Notifies us that an UnknownHostException has been encountered
     * @param exception    the UnknownHostException
     */
    public void reportUnknownHostException(final AivUnknownHostException exception) {
        Preconditions.checkNotNull(exception, "exception");
        // With fallback disabled nothing is recorded, so these reports never count toward a later
        // rotation.
        if (!mUnknownHostRetryPolicyConfig.getHostFallbackEnabled()) {
            return;
        }
        synchronized (mUnknownHostErrors) {
            final String terminatorServiceCallUrlString =
                    TerminatorUrlRepository.INSTANCE.getTerminatorServiceCallUrl();
            final String unknownHostString = exception.getUrl().getHost();
            // This is a substring test on the full URL string. Once the URL has been rotated away
            // from a host, further errors for that old host stop matching and are only logged, so
            // late failures from requests already in flight cannot trigger a second rotation.
            if (terminatorServiceCallUrlString.contains(unknownHostString)) {
                DLog.warnf("An AivUnknownHostException was reported, unknown host is %s", unknownHostString);
                // elapsedRealtime counts from boot and does not move with wall-clock changes, so
                // the time window cannot be shifted by the user changing the device clock.
                mUnknownHostErrors.add(new UnknownHostError(unknownHostString, SystemClock.elapsedRealtime()));
                rotateDomainIfNecessary(unknownHostString);
            } else {
                DLog.logf("An AivUnknownHostException was reported, but we are already using a new host for "
                       + "network requests and will ignore this exception. Unknown host is %s, current "
                       + "terminator url is %s", unknownHostString, terminatorServiceCallUrlString);
            }
        }
    }

    private void rotateDomainIfNecessary(final String host) {
        // With the defaults, at now = 1,000,000 ms the window start is 1,000,000 - 300,000 =
        // 700,000; because the comparison below is strict, an error recorded at exactly 700,000
        // does not count.
        long minimumTimeOccurred = SystemClock.elapsedRealtime() -
                mUnknownHostRetryPolicyConfig.getUnknownHostRetryTimePeriodMillis();
        
        
        int numErrorsOccurredOnHost = 0;
        for (UnknownHostError error : mUnknownHostErrors) {
            if (error.getTimeOccurred() > minimumTimeOccurred
                    && error.getHost().equals(host)) {
                numErrorsOccurredOnHost++;
            }
        }
        
        // With the default limit of 3, the first two matching errors in the window log and return
        // here, and the third proceeds to rotation.
        if (numErrorsOccurredOnHost < mUnknownHostRetryPolicyConfig.getUnknownHostRetryLimit()) {
            DLog.warnf("We received %d UnknownHostExceptions in the %d second time window. "
                    + "Will not switch hosts until we received %d exceptions",
                    numErrorsOccurredOnHost,
                    TimeUnit.MILLISECONDS.toSeconds(
                            mUnknownHostRetryPolicyConfig.getUnknownHostRetryTimePeriodMillis()),
                            mUnknownHostRetryPolicyConfig.getUnknownHostRetryLimit());
            return;
        }
        
        DLog.errorf("We received at least %d UnknownHostExceptions in the %d second time window. "
                + "Attempting to fallback to another host",
                mUnknownHostRetryPolicyConfig.getUnknownHostRetryLimit(),
                TimeUnit.MILLISECONDS.toSeconds(
                        mUnknownHostRetryPolicyConfig.getUnknownHostRetryTimePeriodMillis()));
        // Clearing before rotating lets the new host start from zero; errors for every other host
        // are dropped as well.
        mUnknownHostErrors.clear();

        mHttpClientConfig.rotateTerminatorServiceCallUrl();

        // These two refreshes are started only after the URL has been rotated.
        mCacheComponent.getRefreshTriggerer().trigger(TriggerableExpiryEvent.REFRESH_APP_STARTUP_CONFIG);
        mIdentity.refreshIdentityAsync(Identity.RefreshSource.NETWORK);

        if (mUnknownHostRetryPolicyConfig.shouldLogDnsInfo()) {
            mNetworkConnectionManager.logDnsServerInfo();
        }
    }

    /**
     * Immutable pair of the failing host and the elapsedRealtime reading taken when it was
     * reported.
     */
    private static class UnknownHostError {
        private final String mHost;
        private final long mTimeOccurred;

        public UnknownHostError(final String host, final long timeOccurred) {
            mHost = Preconditions.checkNotNull(host, "host");
            mTimeOccurred = timeOccurred;
        }

        public String getHost() {
            return mHost;
        }

        public long getTimeOccurred() {
            return mTimeOccurred;
        }
    }

    private static class UnknownHostRetryPolicyConfig extends ConfigBase {
        private final ConfigurationValue<Integer> mUnknownHostRetryLimit;
        private final ConfigurationValue<Long> mUnknownHostRetryTimeSpanMillis;
        private final ConfigurationValue<Boolean> mEnableHostFallback;
        private final ConfigurationValue<Boolean> mShouldLogDnsInfo;

        protected UnknownHostRetryPolicyConfig() {
            super("aiv.UnknownHostRetryPolicy");

            // Defaults:
            // - 3 errors within 5 minutes will cause the app to try a new host
            // - host fallback enabled
            mUnknownHostRetryLimit = newIntConfigValue("unknownHostRetryLimit", 3, ConfigType.SERVER);
            // The default is 5 * 60 seconds converted to 300,000, and
            // getUnknownHostRetryTimePeriodMillis returns the stored value unchanged as
            // milliseconds.
            mUnknownHostRetryTimeSpanMillis = newLongConfigValue("unknownHostRetryTimePeriodSeconds",
                    TimeUnit.SECONDS.toMillis(5 * 60), ConfigType.SERVER);
            mEnableHostFallback = newBooleanConfigValue("shouldEnableHostFallback", true, ConfigType.SERVER);
            mShouldLogDnsInfo = newBooleanConfigValue("shouldLogDnsInfo", true, ConfigType.SERVER);
        }

        public int getUnknownHostRetryLimit() {
            return mUnknownHostRetryLimit.getValue();
        }

        public long getUnknownHostRetryTimePeriodMillis() {
            return mUnknownHostRetryTimeSpanMillis.getValue();
        }

        public boolean getHostFallbackEnabled() {
            return mEnableHostFallback.getValue();
        }

        public boolean shouldLogDnsInfo() {
            return mShouldLogDnsInfo.getValue();
        }
    }
    
    /**
     * Singleton Holder
     */
    private static class SingletonHolder {
        /**
         * The single instance to wrap
         */
        private static final UnknownHostErrorHandler INSTANCE = new UnknownHostErrorHandler();
    }
}
