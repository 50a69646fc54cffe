package com.amazon.avod.media.downloadservice.internal;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Random;

import org.joda.time.DateTime;

/**
 * Represents a token that can be used to authorize the download request for an offline title 
 * or episode.
 */
public class EdgeDeliveryToken {
    /**
     * The class identifier to use for logging.
     */
    private static final String TAG = "EdgeDeliveryToken";
    
    /**
     * Configuration values related to how offline system should handle token retrying.
     */
    public static class EdgeDeliveryTokenRetryConfig extends MediaConfigBase {
        /**
         * Singleton instance to access the config values.
         */
        private static final EdgeDeliveryTokenRetryConfig INSTANCE = 
                new EdgeDeliveryTokenRetryConfig();
        
        /**
         * Default value for the maximum number of times an EDS token renewal should be reattempted 
         * if it fails to renew on the first try.
         */
        private static final int DEFAULT_MAX_RETRY = 20;
        
        /**
         * Default value for the cap on the exponent used in the exponential backoff.
         */
        private static final int DEFAULT_EXPONENTIAL_BACKOFF_CAP_COUNT = 4;
        
        /**
         * Default number of milliseconds to compute upper bound for calculated token refresh jitter.
         */
        private static final int DEFAULT_JITTER_BASE_MS = 100;
        
        /**
         * Default number of milliseconds to calculate offset for initial and exponential backoff.
         */
        private static final int DEFAULT_BACKOFF_BASE_MS = 500;

        /**
         * Default number of seconds ahead of EDS token expiry time when token renewal should be
         * initiated. This provides room for delays in offline token renewal attempt to complete
         * renewal before the token expires.
         */
        private static final int DEFAULT_REFRESH_OFFSET_SECS = 60;
        
        /**
         * Maximum retry attempts for EDS token renewal.
         */
        public final ConfigurationValue<Integer> mMaxRetryCount = 
                newIntConfigValue("playback_EdgeDeliveryTokenRetryConfig_DefaultMaxRetry", 
                        DEFAULT_MAX_RETRY);
        
        /**
         * Cap on the exponent used in the exponential backoff.
         */
        public final ConfigurationValue<Integer> mExponentialBackoffCapCount = 
                newIntConfigValue(
                        "playback_EdgeDeliveryTokenRetryConfig_DefaultExponentialBackoffCapCount",
                        DEFAULT_EXPONENTIAL_BACKOFF_CAP_COUNT);
        
        /**
         * These values are used in calculating jitter in ms to add to the supplied delay.
         * `jitter = random() * jitterBaseMs`
         */
        public final ConfigurationValue<Integer> mJitterBaseMs = 
                newIntConfigValue("playback_EdgeDeliveryTokenRetryConfig_DefaultJitterBaseMs", 
                        DEFAULT_JITTER_BASE_MS);
        
        /**
         * These values are used in calculating the retry delay in ms.
         * `delayMs = backoffBaseMs * 2 ^ min(retryCount - 1, exponentialBackoffCapCount)`
         */
        public final ConfigurationValue<Integer> mBackoffBaseMs =
                newIntConfigValue("playback_EdgeDeliveryTokenRetryConfig_DefaultBackoffBaseMs", 
                        DEFAULT_BACKOFF_BASE_MS);


        /**
         * EDS token will be fetched this many seconds before it expires.
         */
        public final ConfigurationValue<Integer> mRefreshOffsetSecs =
                newIntConfigValue("playback_EdgeDeliveryTokenRetryConfig_DefaultRefreshOffsetSecs", 
                        DEFAULT_REFRESH_OFFSET_SECS);

        /**
         * Prevents instantiation of this singleton class. Use 
         * {@code INSTANCE} to reference the single instance of this type.
         */
        private EdgeDeliveryTokenRetryConfig() {
        }
        
    }
    
    /**
     * The number of retry attempts made so far.
     */
    private int mRetryCount;
    
    /**
     * The next time (UTC milliseconds) at which the token should be refreshed.
     */
    private long mNextRefreshTimeUTCMillis;
    
    /**
     * Random to generate jitter delays for token refresh.
     */
    private final Random mRandom;

    /**
     * The expiration time of the token as milliseconds elapsed since Unix epoch.
     */
    private final long mExpirationUTCMillis;
    
    /**
     * Whether or not a token should be considered valid for refresh.
     */
    private boolean mShouldRefresh;
    
    /**
     * The EDS token.
     */
    private final String mToken;

    /**
     * The latest metrics associated with the EDS token.
     */
    private TokenExchangeMetrics mTokenExchangeMetrics;
    
    /**
     * Constructs a new EDS token.
     * @param token
     *  The offline EDS token, not {@code null}.
     * @param expirationUTCMillis
     *  The expiration time of the token as milliseconds elapsed since Unix epoch.
     */
    public EdgeDeliveryToken(final String token, final long expirationUTCMillis) {
        this(token, expirationUTCMillis, new Random());
    }

    
    /**
     * @param fromDateTime
     *              The time from which the delay is calculated.
     * @return      Jitter time added delay.
     */
    private synchronized long calculateNextRetryTime(final DateTime fromDateTime) {
        final int backoffBaseMs = EdgeDeliveryTokenRetryConfig.INSTANCE.mBackoffBaseMs.getValue();
        final int exponentialBackoffCapCount =
                EdgeDeliveryTokenRetryConfig.INSTANCE.mExponentialBackoffCapCount.getValue();
        final int jitterBaseMs = EdgeDeliveryTokenRetryConfig.INSTANCE.mJitterBaseMs.getValue();

        // Zero-out delay when client just received refresh time.
        int calculatedDelayMs = 0;

        // The first call, from the constructor, leaves the delay at zero, so the initial refresh
        // time is just the offset point plus jitter.
        if (mRetryCount != 0) {
            int backoff = mRetryCount - 1;
            // The exponent is capped. With defaults base 500 and cap 4, retries 1 to 5 give 500,
            // 1000, 2000, 4000 and 8000 ms, and later retries stay at 8000 ms.
            int backoffCap = Math.min(backoff, exponentialBackoffCapCount);
            // Double the delay time if retry count is still below back off cap count.
            calculatedDelayMs = backoffBaseMs * (int) Math.pow(2.0, backoffCap);
        }

        // Jitter is floor(random in [0,1) times jitterBaseMs), so with the default 100 it is 0 to
        // 99 ms.
        final long nextTimeOutMs = fromDateTime
                .plusMillis(calculatedDelayMs + (int) Math.floor(mRandom.nextDouble() * jitterBaseMs))
                .getMillis();

        return nextTimeOutMs;
    }


    /**
     * Increments retry count and schedules next retry trigger time. If max retry count is hit then
     * token refresh flag is turned off.
     */
    public synchronized void doRetry() {
        // If termination bit is set then do not schedule any task.
        if (!mShouldRefresh) {
            PlayerDLog.devf("%s Retry attempt ignored, token refresh disabled", TAG);
            return;
        }

        // Once the count reaches the maximum, refresh is turned off for good, because nothing
        // shown sets mShouldRefresh back to true.
        if (mRetryCount >= EdgeDeliveryTokenRetryConfig.INSTANCE.mMaxRetryCount.getValue()) {
            PlayerDLog.logf("%s Token exchange failed, exceeded max retry count. Stopping retry.", TAG);

            mShouldRefresh = false;
        } else {
            // The count is incremented before the delay is calculated, so the first retry uses
            // exponent 0.
            PlayerDLog.devf("%s Scheduling retry attempt %d", TAG, ++mRetryCount);
            // The backoff is added to the previous scheduled refresh time, not to the current
            // time, so delays add up across retries.
            mNextRefreshTimeUTCMillis = calculateNextRetryTime(
                    new DateTime(mNextRefreshTimeUTCMillis));
            PlayerDLog.devf("%s Scheduling next retry for epoch time %d", TAG,
                    mNextRefreshTimeUTCMillis);
        }
    }

    public synchronized long getExpirationTime() {
        return mExpirationUTCMillis;
    }

    public synchronized TokenExchangeMetrics getMetrics() {
        return mTokenExchangeMetrics;
    }

    /**
     * Gets the next time that the EDS token should refresh, a configured number of 
     * seconds ahead of its expiration plus any retry backoff.
     * @return
     *  A timestamp (in UTC) of the next time to attempt to refresh the token.
     */
    public synchronized long getNextRefreshTime() {
        return mNextRefreshTimeUTCMillis;
    }

    public synchronized boolean getShouldRefresh() {
        return mShouldRefresh;
    }

    public synchronized String getToken() {
        return mToken;
    }

    public synchronized void setMetrics(final TokenExchangeMetrics tokenExchangeMetrics) {
        mTokenExchangeMetrics = tokenExchangeMetrics;
    }

    /* Constructor taking the random source, used for unit testing */
    public EdgeDeliveryToken(final String token, final long expirationUTCMillis,
            final Random random) {
        mRetryCount = 0;
        mShouldRefresh = true;

        // The token and the random source are required; a null for either fails here, before the
        // object is usable.
        Preconditions.checkNotNull(token, "token");
        mToken = token;

        Preconditions.checkNotNull(random, "random");
        mRandom = random;

        mExpirationUTCMillis = expirationUTCMillis;

        DateTime expiration = new DateTime(expirationUTCMillis);
        // First refresh: expiry minus the refresh offset (default 60 s), plus 0 to 99 ms of
        // jitter. mRandom must be assigned before this call.
        mNextRefreshTimeUTCMillis =
                calculateNextRetryTime(
                        expiration.minusSeconds(
                                EdgeDeliveryTokenRetryConfig.INSTANCE.mRefreshOffsetSecs.getValue()));
    }
    
    /**
     * Representation of the metrics related to a token exchange request.
     */
    public static class TokenExchangeMetrics {

        /**
         * The metric/value pair for the metrics.
         */
        private final EdgeDeliveryTokenAuthMetric metric;
        private final String value;

        /*
         * Should only be used when the metric value is known to be "1"
         */
        public TokenExchangeMetrics(final EdgeDeliveryTokenAuthMetric metric) {
            this(metric, null);
        }

        public TokenExchangeMetrics(final EdgeDeliveryTokenAuthMetric metric,
                final String value) {
            Preconditions.checkNotNull(metric, "metric");
            this.metric = metric;
            this.value = value;
        }

        public EdgeDeliveryTokenAuthMetric getMetric() {
            return metric;
        }
        
        public String getValue() {
            // A null value reads as "1", which is what the single-argument constructor relies on.
            return value != null ? value : "1";
        }
    }
}
