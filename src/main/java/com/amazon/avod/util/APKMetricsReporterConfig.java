package com.amazon.avod.util;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

/**
 * The class is a collection for all apk package metrics configurations.
 */
public class APKMetricsReporterConfig extends ConfigBase {

    /**
     * @return a singleton instance of the configuration
     */
    public static APKMetricsReporterConfig getInstance() {
        // The holder class is loaded on first call, so the config is built lazily and exactly once
        // under JVM class-init rules.
        return SingletonHolder.INSTANCE;
    }

    private APKMetricsReporterConfig() {
        super("APKMetricsReporterConfig");
    }

    /**
     * "configNotSet" is the value used until a server config supplies this one.
     */
    private final ConfigurationValue<String> mDeviceTypeDescription =
            newStringConfigValue("deviceTypeDescription", "configNotSet", ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mHasDownloadedServerConfigs =
            newBooleanConfigValue("hasDownloadedServerConfigs", false, ConfigType.INTERNAL);

    /**
     * Marks the server configs as downloaded.
     */
    public void setServerConfigsDownloaded() {
        // The flag starts out false and this method only ever sets it to true; nothing here resets
        // it.
        mHasDownloadedServerConfigs.updateValue(true);
    }

    /**
     * Simple Singleton Holder class implementation. Thread-safe and lazy-loaded.
     */
    private static final class SingletonHolder {
        private static final APKMetricsReporterConfig INSTANCE = new APKMetricsReporterConfig();
    }
}
