package com.amazon.avod.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

/**
 * Miscellaneous debug configuration values go here unless they are specifically related 
 * to a different feature (then they belong in the relevant feature config).
 */
public class FrameworkDebugConfig extends ConfigBase {

    /**
     * Lazy holder. The instance is created on the first getInstance call, and the class loader
     * guarantees it is created only once.
     */
    public static final class SingletonHolder {
        public static final FrameworkDebugConfig INSTANCE = new FrameworkDebugConfig();

        private SingletonHolder() {
            // empty private constructor to override default public constructor
        }
    }
    
    public static final String NAMESPACE = "com.amazon.avod.config.annotate.PrefsEditorForDebugConfig";
    
    /**
     * Return instance of this singleton class.
     */
    public static FrameworkDebugConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * @return true if ADB commands should log to Logcat
     */
    public boolean isAdbCommandLogEnabled() {
        return mAdbCommandLogEnabledUser.getValue();        
    }
    
    /**
     * @return true if HTTP Requests should be logged to Logcat
     */
    public boolean isNetworkCallDebuggingEnabled() {
        // The result is true if either the server value or the user value is true. Setting the
        // user value to false cannot turn off logging that the server has enabled.
        return mNetworkCallDebuggingEnabled.getValue() || mNetworkCallDebuggingEnabledUser.getValue();
    }

    /**
     * @return true if the network debugging overlay should be enabled
     */
    public boolean isNetworkDebugOverlayEnabled() {
        // This uses the same OR rule as network call debugging, so the user toggle can only add
        // the overlay and never suppress a server-enabled one.
        return mNetworkDebuggingOverlayEnabled.getValue() || mNetworkDebuggingOverlayEnabledUser.getValue();
    }

    /**
     * Sets the user-defined value for the corresponding config
     */
    public void setAdbCommandLogEnabled(final boolean enabled) {
        // Only the INTERNAL user value is written. The server-side value stays unchanged and still
        // applies through the OR in the getters.
        mAdbCommandLogEnabledUser.updateValue(enabled);
    }

    /**
     * Sets the user-defined value for the corresponding config
     */
    public void setNetworkCallDebuggingEnabled(final boolean enabled) {
        mNetworkCallDebuggingEnabledUser.updateValue(enabled);
    }

    /**
     * Sets the user-defined value for the corresponding config
     */
    public void setNetworkDebuggingOverlayEnabled(final boolean enabled) {
        mNetworkDebuggingOverlayEnabledUser.updateValue(enabled);
    }

    private FrameworkDebugConfig() {
        super(NAMESPACE);
        // mNetworkCallDebuggingEnabled and mNetworkDebuggingOverlayEnabled both read the server
        // key "shouldShowNetworkOverlay", so they always hold the same value.
        mNetworkCallDebuggingEnabled =
                newBooleanConfigValue("shouldShowNetworkOverlay", false, ConfigType.SERVER);
        mNetworkCallDebuggingEnabledUser =
                newBooleanConfigValue("shouldShowNetworkOverlayUser", false, ConfigType.INTERNAL);
        mNetworkDebuggingOverlayEnabled =
                newBooleanConfigValue("shouldShowNetworkOverlay", false, ConfigType.SERVER);
        mNetworkDebuggingOverlayEnabledUser =
                newBooleanConfigValue("shouldShowNetworkDebugOverlayUser", false, ConfigType.INTERNAL);
        // Every debug flag defaults to false, so nothing extra is logged or shown until a server
        // or user value enables it.
        mAdbCommandLogEnabledUser =
                newBooleanConfigValue("adbCommandLogEnabledUser", false, ConfigType.INTERNAL);
    }


    /**
     * Config value enabling/disabling the logging of HTTP requests
     */
    private final ConfigurationValue<Boolean> mNetworkCallDebuggingEnabled;

    /**
     * Config value for the user-defined override to {@link #mNetworkCallDebuggingEnabled}
     */
    private final ConfigurationValue<Boolean> mNetworkCallDebuggingEnabledUser;

    /**
     * A config value for the feature that displays a overlay over the UI showing network calls progress.
     */
    private final ConfigurationValue<Boolean> mNetworkDebuggingOverlayEnabled;

    /**
     * Config value for the user-defined override to {@link #mNetworkDebuggingOverlayEnabled}
     */
    private final ConfigurationValue<Boolean> mNetworkDebuggingOverlayEnabledUser;

    /**
     * Config value enabling/disabling the logging of ADB commands
     */
    private final ConfigurationValue<Boolean> mAdbCommandLogEnabledUser;
}
