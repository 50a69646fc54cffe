/*
 * Exposes the HTTP request settings as configuration values, each under its own key with a
 * default, through one shared instance. Retry limits default to SimpleRetryPolicy's own defaults,
 * the software version setting is on by default with the key name softwareVersion,
 * request/response logging is off, and the user agent override is empty.
 */
package com.amazon.avod.http;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;

/**
 * The settings the service request builders read: retries, the software version parameter,
 * request/response logging and the user agent.
 */
public class HttpRequestConfig extends ConfigBase {

    private final ConfigurationValue<Integer> mMaxRequestRetryAttempts =
            newIntConfigValue("http_maxRequestRetryAttempts", SimpleRetryPolicy.DEFAULT_MAX_ATTEMPTS, ConfigType.SERVER);
    /**
     * Read by getMaxRequestRetryDuration, whose name drops the unit; the value is in milliseconds.
     */
    private final ConfigurationValue<Long> mMaxRequestRetryDurationMillis =
            newLongConfigValue("http_maxRequestRetryDurationMillis", SimpleRetryPolicy.DEFAULT_RETRY_LIMIT_MILLIS, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mIsSoftwareVersionHeaderEnabled =
            newBooleanConfigValue("http_isSoftwareVersionHeaderEnabled", true, ConfigType.SERVER);
    private final ConfigurationValue<String> mSoftwareVersionHeaderKey =
            newStringConfigValue("http_softwareVersionHeaderKey", "softwareVersion", ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mIsRequestResponseLoggingEnabled =
            newBooleanConfigValue("http_isRequestResponseLoggingEnabled", false, ConfigType.INTERNAL);
    private final ConfigurationValue<String> mUserAgentOverride =
            newStringConfigValue("http_userAgentOverride", "", ConfigType.INTERNAL);

    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, so the config is
     * built once, lazily, and thread-safely through class initialization.
     */
    private static final class SingletonHolder {
        private static final HttpRequestConfig INSTANCE = new HttpRequestConfig();
    }

    public static HttpRequestConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Package-private, so code outside the package goes through getInstance.
     */
    HttpRequestConfig() {
        super("aiv.HttpRequestConfig");
    }

    public int getMaxRequestRetryAttempts() {
        return mMaxRequestRetryAttempts.getValue();
    }

    public long getMaxRequestRetryDuration() {
        return mMaxRequestRetryDurationMillis.getValue();
    }

    public boolean isSoftwareVersionHeaderEnabled() {
        return mIsSoftwareVersionHeaderEnabled.getValue();
    }

    public String getSoftwareVersionHeaderKey() {
        return mSoftwareVersionHeaderKey.getValue();
    }

    public boolean isRequestResponseLoggingEnabled() {
        return mIsRequestResponseLoggingEnabled.getValue();
    }

    /**
     * @return The user agent set for the requests, or an empty string to send the platform's.
     */
    public String getUserAgentOverride() {
        // HttpRequestBuilder.getDefaultUserAgent treats both null and this empty default as no
        // override.
        return mUserAgentOverride.getValue();
    }
}
