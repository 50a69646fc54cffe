package com.amazon.avod.ads.http;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Immutable HTTP settings for ad requests; build instances through Builder, which fills in
 * defaults.
 */
public class HttpParameters {
    
    /**
     * Default user agent to use - Android.
     */
    private static final String DEFAULT_USER_AGENT = "AivAndroidPlayer/1.0 (AndroidDevice)";
    /**
     * Timeouts are plain ints in the unit the HTTP layer expects; the defaults give beacons more
     * time (10000) than requests (3000).
     */
    private static final int DEFAULT_BEACON_TIMEOUT = 10000;
    private static final int DEFAULT_BEACON_RETRIES = 3;
    private static final int DEFAULT_REQUEST_TIMEOUT = 3000;
    private static final int DEFAULT_REQUEST_RETRIES = 3;
    private static final boolean DEFAULT_FOLLOW_REDIRECTS = true;

    private final boolean mFollowRedirects;
    private final String mUserAgent;
    private final int mBeaconTimeout;
    private final int mBeaconTries;
    private final int mRequestTimeout;
    private final int mRequestTries;

    /**
     * Construct with the given {@link Builder}.
     * @param builder
     */
    public HttpParameters(@Nonnull final Builder builder) {
        mFollowRedirects = builder.mFollowRedirects;
        mUserAgent = Preconditions.checkNotNull(builder.mUserAgent, "userAgent");
        // Boxed Integers in Builder let checkNotNull run, though the setters take primitive int so
        // null cannot arise from them.
        mBeaconTimeout = Preconditions.checkNotNull(builder.mBeaconTimeout, "beaconTimeout");
        mBeaconTries = Preconditions.checkNotNull(builder.mBeaconTries, "beaconRetryCount");
        mRequestTimeout = Preconditions.checkNotNull(builder.mRequestTimeout, "requestTimeout");
        mRequestTries = Preconditions.checkNotNull(builder.mRequestTries, "requestRetryCount");
    }

    public int getBeaconRetries() {
        return mBeaconTries;
    }

    public int getBeaconTimeout() {
        return mBeaconTimeout;
    }

    public boolean getFollowRedirects() {
        return mFollowRedirects;
    }

    public int getRequestRetries() {
        return mRequestTries;
    }

    public int getRequestTimeout() {
        return mRequestTimeout;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    /**
     * Builder for aggregating Http parameters
     */
    public static class Builder {
        private boolean mFollowRedirects = DEFAULT_FOLLOW_REDIRECTS;
        private String mUserAgent = DEFAULT_USER_AGENT;
        /**
         * Boxed so the constructor can null-check; the values are unboxed into int fields.
         */
        private Integer mBeaconTimeout = DEFAULT_BEACON_TIMEOUT;
        private Integer mBeaconTries = DEFAULT_BEACON_RETRIES;
        private Integer mRequestTimeout = DEFAULT_REQUEST_TIMEOUT;
        private Integer mRequestTries = DEFAULT_REQUEST_RETRIES;

        /**
         * Build the {@link HttpParameters} from the {@link Builder}
         * @return
         */
        public HttpParameters build() {
            return new HttpParameters(this);
        }

        /**
         * Configure Http redirect support
         * @param followRedirects
         * @return
         */
        public Builder followRedirects(final boolean followRedirects) {
            mFollowRedirects = followRedirects;
            return this;
        }

        /**
         * Configure retry count for Http requests
         * @param count
         * @return
         */
        public Builder withBeaconRetryCount(final int count) {
            // No range check: zero or negative counts pass straight through to the retry policy.
            mBeaconTries = count;
            return this;
        }

        /**
         * Configure timeout for Http requests
         * @param timeout
         * @return
         */
        public Builder withBeaconTimeout(final int timeout) {
            mBeaconTimeout = timeout;
            return this;
        }

        /**
         * Configure retry count for Http requests
         * @param count
         * @return
         */
        public Builder withRequestRetryCount(final int count) {
            mRequestTries = count;
            return this;
        }

        /**
         * Configure timeout for Http requests
         * @param timeout
         * @return
         */
        public Builder withRequestTimeout(final int timeout) {
            mRequestTimeout = timeout;
            return this;
        }

        /**
         * Configure the user agent for Http requests
         * @param userAgent
         */
        public Builder withUserAgent(@Nonnull final String userAgent) {
            // A null argument is stored here and only rejected when build() is called.
            mUserAgent = userAgent;
            return this;
        }
    }
}
