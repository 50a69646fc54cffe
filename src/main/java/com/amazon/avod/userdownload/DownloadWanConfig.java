package com.amazon.avod.userdownload;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.listeners.SetListenerProxy;
import com.google.common.base.Preconditions;

/**
 * Serves as an abstraction between a remote config and our local config to allow us to programmatically
 * flip the value for DL with our server-side configuration.
 */
public class DownloadWanConfig extends ConfigBase {
    private static final String CONFIG_NAMESPACE = "com.amazon.avod.userdownload.DownloadWanConfig";

    // Account-level key holding the user's WAN download preference.
    private static final String WAN_SUPPORT = "only_download_on_wifi";

    private static final boolean DEFAULT_WAN_DOWNLOADING_SUPPORTED = true;

    private static final String IS_WAN_DL_SUPPORTED = "isWANDownloadingSupported";

    private static final String IS_WAN_DL_DISABLED_BY_USER_DEFAULT = "isWANDownloadingDisabledByUserDefault";

    /**
     * This is the default for the server-side default itself. Unless the server says otherwise,
     * users start with WAN downloading disabled.
     */
    private static final boolean DEFAULT_MEASURING_IS_WAN_DL_DISABLED_BY_USER_DEFAULT = true;

    // Preference indicating whether the user has disabled downloading over WAN connections
    private final ConfigurationValue<Boolean> mIsWANDownloadingDisabledByUser;
    private final ConfigurationValue<Boolean> mSupportsWANDownloading;

    private static final String ALLOW_RETRY_FOR_COMPLETE_DOWNLOAD_REGARDLESS_NETWORK_TYPE =
            "dwld_mAllowRetryForCompleteDownloadRegardlessNetworkType";

    private static final boolean DEFAULT_ALLOW_RETRY_FOR_COMPLETE_DOWNLOAD_REGARDLESS_NETWORK_TYPE = true;

    // Preference indicating that when user is downloading over cellular
    // if there are ANY download reported completed but the video is not really completed,
    // video status will be checked even when the network type is broadband.
    private final ConfigurationValue<Boolean> mAllowRetryForCompleteDownloadRegardlessNetworkType;

    /**
     * Proxy that will notify listeners of preference changes.
     */
    private final PreferenceChangeListenerProxy mPreferenceChangeListenerProxy = new PreferenceChangeListenerProxy();

    public static class Holder {
        /**
         * This field is not final, so the test hooks can replace it. Callers that cached an
         * earlier instance keep the old one, along with its listeners.
         */
        private static DownloadWanConfig sInstance = new DownloadWanConfig();

        private Holder() {
        }
    }

    /**
     * A class that can be added as a listener for changes to the download preference.
     */
    public interface WanDownloadPreferenceChangeListener {
        /**
         * Invoked when the download preference changes.
         */
        void onWANDownloadPreferenceChanged();
    }

    /**
     * Singleton getter.
     */
    public static final DownloadWanConfig getInstance() {
        return Holder.sInstance;
    }

    /**
     * Resets the singleton instance.
     */
    @OnlyForTesting
    public static void resetInstance() {
        Holder.sInstance = new DownloadWanConfig();
    }

    /**
     * For testing only.
     * @param autoDownloadsConfig the config to use as the singleton instance
     */
    @OnlyForTesting
    public static void setInstance(final DownloadWanConfig autoDownloadsConfig) {
        Holder.sInstance = Preconditions.checkNotNull(autoDownloadsConfig, "autoDownloadsConfig");
    }

    public DownloadWanConfig() {
        super(CONFIG_NAMESPACE);
        mSupportsWANDownloading =
                newBooleanConfigValue(IS_WAN_DL_SUPPORTED,
                                      DEFAULT_WAN_DOWNLOADING_SUPPORTED,
                                      ConfigType.SERVER);

        // The default is read from server config once, at construction. Later server changes to
        // the default do not affect this value.
        mIsWANDownloadingDisabledByUser =
                newBooleanConfigValue(WAN_SUPPORT,
                                      getWANDownloadingDisabledByUserDefault(),
                                      ConfigType.ACCOUNT);

        mAllowRetryForCompleteDownloadRegardlessNetworkType =
                newBooleanConfigValue(ALLOW_RETRY_FOR_COMPLETE_DOWNLOAD_REGARDLESS_NETWORK_TYPE,
                        DEFAULT_ALLOW_RETRY_FOR_COMPLETE_DOWNLOAD_REGARDLESS_NETWORK_TYPE,
                        ConfigType.SERVER);
    }

    /**
     * Returns whether WAN downloading is supported by the platform.  This should always be checked before
     * providing the user the option to enable or disable it.
     */
    public boolean supportsWANDownloading() {
        return mSupportsWANDownloading.getValue();
    }

    /**
     * Returns whether the user should always check the video status when connection type is broadband
     * but some files are reported as done while not completed
     * @return returns the preference that should be applied;
     * defaults to true.
     */
    public boolean getAllowRetryForCompleteDownloadRegardlessNetworkType() {
        // This returns the current server value, falling back to the default when unset.
        return  mAllowRetryForCompleteDownloadRegardlessNetworkType.getValue();
    }

    /**
     * @return returns the preference that should be applied by default
     *         if the user did not specifically choose WAN download policy
     */
    public boolean getWANDownloadingDisabledByUserDefault() {
        // This creates a new config value on every call, and each call reads the current server
        // setting.
        return  newBooleanConfigValue(IS_WAN_DL_DISABLED_BY_USER_DEFAULT,
                                            DEFAULT_MEASURING_IS_WAN_DL_DISABLED_BY_USER_DEFAULT,
                                            ConfigType.SERVER).getValue();
    }
    /**
     * Returns the user's current preference with regard to WAN downloading.
     */
    public boolean isWANDownloadingEnabledByUser() {
        // The stored key holds "disabled", so the value is inverted here and in the setter.
        return !mIsWANDownloadingDisabledByUser.getValue();
    }

    /**
     * Sets whether or not the user enables WAN downloading.
     */
    public void setWANDownloadingEnabledByUser(final boolean enabled) {
        mIsWANDownloadingDisabledByUser.updateValue(!enabled);
        // Listeners are notified on every call, even if the value did not change.
        mPreferenceChangeListenerProxy.onWANDownloadPreferenceChanged();
    }

    /**
     * Adds a listener to be alerted when the WAN download preference changes.
     */
    public void addPreferenceChangeListener(final WanDownloadPreferenceChangeListener preferenceChangeListener) {
        mPreferenceChangeListenerProxy.addListener(preferenceChangeListener);
    }

    /**
     * Removes a previously added listener.
     */
    public void removePreferenceChangeListener(final WanDownloadPreferenceChangeListener preferenceChangeListener) {
        mPreferenceChangeListenerProxy.removeListener(preferenceChangeListener);
    }

    /**
     * Listener proxy that will notify all registered listeners.
     */
    public static class PreferenceChangeListenerProxy extends SetListenerProxy<WanDownloadPreferenceChangeListener> implements WanDownloadPreferenceChangeListener {
        private PreferenceChangeListenerProxy() {
        }

        @Override
        public void onWANDownloadPreferenceChanged() {
            for (final WanDownloadPreferenceChangeListener listener : getListeners()) {
                listener.onWANDownloadPreferenceChanged();
            }
        }
    }
}
