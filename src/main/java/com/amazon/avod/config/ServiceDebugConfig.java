package com.amazon.avod.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.webkit.URLUtil;

import com.amazon.avod.core.Framework;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * This class contains a config for each service call that can be inspected/debugged by developers if necessary.
 */
public class ServiceDebugConfig extends ConfigBase {
    private static final String NAMESPACE = "ServiceDebugConfig";
    /**
     * Empty until initialize runs. Before then, every lookup returns absent and every set call is
     * ignored.
     */
    private Set<String> mSupportedDebugAPIs = ImmutableSet.of();
    private ImmutableMap<String, ConfigurationValue<String>> mServerApiSpecificOverrides = ImmutableMap.of();

    public static final class SingletonHolder {
        public static final ServiceDebugConfig INSTANCE = new ServiceDebugConfig();

        private SingletonHolder() {
            // empty private constructor to override default public constructor
        }
    }

    /**
     * Return instance of this singleton class.
     */
    public static ServiceDebugConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns the debug override for a particular service API. Applicable in debug mode only.
     */
    public Optional<String> getServerApiSpecificOverride(final String apiName) {
        // Outside debug configuration, no override is returned, whatever has been stored.
        if (!Framework.isDebugConfigurationEnabled()) {
            return Optional.absent();
        }

        if (!mServerApiSpecificOverrides.containsKey(apiName)) {
            return Optional.absent();
        }

        final String val = mServerApiSpecificOverrides.get(apiName).getValue();
        // The stored default is "", which fails isNetworkUrl. Only values with an http or https
        // scheme count as overrides.
        if (!URLUtil.isNetworkUrl(val)) {
            // Invalid URL, not actually an override
            return Optional.absent();
        }

        return Optional.of(val);
    }

    /**
     * @return the set of supported debug APIs provided at initialization
     */
    public Set<String> getSupportedDebugAPIs() {
        return mSupportedDebugAPIs;
    }

    /**
     * Initializes this config with the set of supported debug APIs and creates an override config value for each API.
     */
    public void initialize(final Set<String> supportedDebugAPIs) {
        Preconditions.checkNotNull(supportedDebugAPIs, "supportedDebugAPIs");
        // This keeps the caller's set as given. Calling initialize again replaces the whole
        // override map with new config values.
        mSupportedDebugAPIs = supportedDebugAPIs;

        final ImmutableMap.Builder<String, ConfigurationValue<String>> builder = ImmutableMap.builder();
        for (final String apiName : mSupportedDebugAPIs) {
            // Each API gets its own INTERNAL value under the key apiName + "_Override", defaulting
            // to "".
            builder.put(apiName, newStringConfigValue(apiName + "_Override", "", ConfigType.INTERNAL));
        }
        mServerApiSpecificOverrides = builder.build();
    }

    /**
     * Sets the given Url as the override for the given service API.
     * A null Url will have the effect of deleting the override, restoring the original Url.
     */
    public void setServerApiSpecificOverride(final String apiName, final String serviceUrl) {
        // Unknown API names are ignored silently. A null URL passes this check so the stored
        // override can be cleared, while a non-null URL without an http or https scheme is
        // dropped.
        if (!mServerApiSpecificOverrides.containsKey(apiName) ||
                serviceUrl != null && !URLUtil.isNetworkUrl(serviceUrl)) {
            return;
        }

        mServerApiSpecificOverrides.get(apiName).updateValue(serviceUrl);
    }

    /**
     * Sets whether or not to use the Service API override Url if available.
     */
    public void setUseServerApiSpecificOverride(final boolean value) {
        mShouldUseServerApiSpecificOverrideUser.updateValue(value);
    }

    /**
     * Retrieves whether or not we should use the override Url if available (in debug mode).
     */
    public boolean shouldUseServerApiSpecificOverride() {
        // The debug gate applies even when the server or user flag is true. Either flag alone is
        // enough once debug configuration is on.
        return Framework.isDebugConfigurationEnabled()
                && (mShouldUseServerApiSpecificOverride.getValue() || mShouldUseServerApiSpecificOverrideUser.getValue());
    }

    /**
     * Whether the per-API service URL override should be used.
     */
    private final ConfigurationValue<Boolean> mShouldUseServerApiSpecificOverride;

    /**
     * The user defined override value for {@link #mShouldUseServerApiSpecificOverride}
     */
    private final ConfigurationValue<Boolean> mShouldUseServerApiSpecificOverrideUser;

    /**
     * Whether service responses are copied to disk for debugging; only in debug configuration.
     */
    public boolean shouldWriteServerResponseToDisk() {
        return Framework.isDebugConfigurationEnabled() && mShouldWriteServerResponseToDisk.getValue();
    }

    private final ConfigurationValue<Boolean> mShouldWriteServerResponseToDisk;

    private ServiceDebugConfig()
    {
        super(NAMESPACE);
        mShouldWriteServerResponseToDisk =
                newBooleanConfigValue("shouldWriteServerResponseToDisk", false, ConfigType.INTERNAL);
        // Both flags use the key "shouldUseServerApiSpecificOverride" and differ only in
        // ConfigType, SERVER versus INTERNAL.
        mShouldUseServerApiSpecificOverride =
                newBooleanConfigValue("shouldUseServerApiSpecificOverride", false, ConfigType.SERVER);
        mShouldUseServerApiSpecificOverrideUser =
                newBooleanConfigValue("shouldUseServerApiSpecificOverride", false, ConfigType.INTERNAL);
    }
}
